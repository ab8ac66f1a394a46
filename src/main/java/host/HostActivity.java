package host;

import colorpicker.CardDialog;

/** An activity that keeps its open card dialogs so that the back key closes the top one first. */
public interface HostActivity {
    void addDialog(CardDialog dialog);

    void removeDialog(CardDialog dialog);
}
