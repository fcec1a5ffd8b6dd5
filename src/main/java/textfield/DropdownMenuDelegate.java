package textfield;

/**
 * The dropdown end icon of a Material text field; showHideDropdown opens or closes the list.
 */
public abstract class DropdownMenuDelegate {
    public abstract void showHideDropdown();
}
