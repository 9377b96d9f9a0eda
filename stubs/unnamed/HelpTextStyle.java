/* Stand-in for the outside help walkthrough library, which no registry serves under these names: see README, stubs/. */
package unnamed;

/** The colour of a step's title and how far below its target it sits, in dp. */
public class HelpTextStyle {
    public int textColor;
    public int offsetY;

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setOffsetY(int offsetY) {
        this.offsetY = offsetY;
    }
}
