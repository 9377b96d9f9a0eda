/* Stand-in for the outside help walkthrough library, which no registry serves under these names: see README, stubs/. */
package unnamed;

/** A step's text, its colour and how far below its target it sits, in dp. */
public class HelpTextContent {
    public String text;
    public int textColor;
    public int offsetY;

    public void setText(String text) {
        this.text = text;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setOffsetY(int offsetY) {
        this.offsetY = offsetY;
    }
}
