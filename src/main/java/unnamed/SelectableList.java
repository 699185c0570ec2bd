/*
 * Declares bulk select and deselect and a query for the selected paths; the nested interface adds
 * setAllChecked, which takes one flag.
 */
package unnamed;

import java.util.List;

/**
 * What the vault screens ask of their list adapters.
 */
public interface SelectableList {
    void selectAll();

    void deselectAll();

    List<String> getSelectedPaths();

    /**
     * Lists of hidden files, where a tap opens the file until Select turns selection mode on.
     */
    interface WithSelectionMode extends SelectableList {
        void setAllChecked(boolean checked);
    }
}
