package daldelin.videosaver.storysaver.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One choice of a single-choice list (for example a search engine): the shown title, the value
 * stored in the preferences, and whether it is the selected one. Parcelable so a list of them can
 * travel in fragment arguments.
 */
public class CheckItem implements Parcelable {
    private final String title;
    private final String value;
    private boolean checked;

    public CheckItem(String title, String value, boolean checked) {
        this.title = title;
        this.value = value;
        this.checked = checked;
    }

    protected CheckItem(Parcel in) {
        title = in.readString();
        value = in.readString();
        checked = in.readInt() != 0;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(value);
        dest.writeInt(checked ? 1 : 0);
    }

    public static final Creator<CheckItem> CREATOR = new Creator<CheckItem>() {
        @Override
        public CheckItem createFromParcel(Parcel in) {
            return new CheckItem(in);
        }

        @Override
        public CheckItem[] newArray(int size) {
            return new CheckItem[size];
        }
    };
}
