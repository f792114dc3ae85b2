package Adaptor;

import android.content.Context;

/**
 * Holds PxUtil, which MainActivity uses to size its custom toasts.
 */
public class ImageSlideAdapter {

    public static class PxUtil {
        /**
         * Converts dp to pixels by the display density of the given context.
         */
        public static float dpToPx(Context context, float dp) {
            return dp * context.getResources().getDisplayMetrics().density;
        }
    }
}
