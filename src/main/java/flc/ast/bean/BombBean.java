/*
 * Holds one bomb-grid cell's state, which BombFragment sets to 1 when untouched, 2 for a tapped
 * safe cell and 3 for the hit bomb.
 */
package flc.ast.bean;

import stark.common.basic.bean.SelBean;

public class BombBean extends SelBean {
    public int imageState;

    public BombBean(int imageState) {
        this.imageState = imageState;
    }

    public int getImageState() {
        return imageState;
    }

    public void setImageState(int imageState) {
        this.imageState = imageState;
    }
}
