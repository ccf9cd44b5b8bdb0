package stark.common.basic.bean;

/**
 * Stand-in for the maker's base library (not served by any registry): a bean with a selection
 * flag.
 */
public class SelBean {
    public boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
