/* Stand-in for the outside help walkthrough library, which no registry serves under these names: see README, stubs/. */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The steps of a walkthrough, in order. */
public class HelpSequence {
    public final List<ShowcaseBuilder> showcases;
    public final HelpTextStyle defaultStyle;
    public final ShowcaseListenerType listenerType;

    public HelpSequence(List<ShowcaseBuilder> showcases, HelpTextStyle defaultStyle, ShowcaseListenerType listenerType) {
        this.showcases = showcases;
        this.defaultStyle = defaultStyle;
        this.listenerType = listenerType;
    }

    /** OverlayListener: a click anywhere on the step's layer goes to its callout's listener. */
    public enum ShowcaseListenerType {
        OverlayListener
    }

    public static class HelpSequenceBuilder {
        public final List<ShowcaseBuilder> showcases = new ArrayList<>();
        public HelpTextStyle defaultStyle;
        public ShowcaseListenerType listenerType = ShowcaseListenerType.OverlayListener;

        public void addShowcases(ShowcaseBuilder... builders) {
            showcases.addAll(Arrays.asList(builders));
        }

        public void setDefaultStyle(HelpTextStyle defaultStyle) {
            this.defaultStyle = defaultStyle;
        }

        public void setListenerType(ShowcaseListenerType listenerType) {
            this.listenerType = listenerType;
        }

        public HelpSequence build() {
            return new HelpSequence(showcases, defaultStyle, listenerType);
        }
    }
}
