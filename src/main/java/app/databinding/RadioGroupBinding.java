/*
 * Holds the views of a layout built around a RadioGroup: three AppCompatRadioButtons, an
 * AppCompatButton and the group itself, all as final public fields set once.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.m;

public abstract class RadioGroupBinding extends m {
    public static final int BINDING_VERSION = 0;

    public final AppCompatRadioButton unpaidRadio;
    public final AppCompatRadioButton paidRadio;
    public final AppCompatButton cancelButton;
    public final AppCompatRadioButton otherRadio;
    public final RadioGroup radioGroup;

    /**
     * Three parameters share the type AppCompatRadioButton, so swapping them still compiles;
     * RadioGroupBindingImpl passes them from slots 4, 3 and 5 in that order.
     */
    public RadioGroupBinding(View _decorView, AppCompatRadioButton unpaidRadio, AppCompatRadioButton paidRadio, AppCompatButton cancelButton, AppCompatRadioButton otherRadio, RadioGroup radioGroup) {
        super(0, _decorView, null);
        this.unpaidRadio = unpaidRadio;
        this.paidRadio = paidRadio;
        this.cancelButton = cancelButton;
        this.otherRadio = otherRadio;
        this.radioGroup = radioGroup;
    }
}
