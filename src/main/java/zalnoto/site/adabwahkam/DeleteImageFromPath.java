package zalnoto.site.adabwahkam;

import android.content.Context;

/**
 * Built by MainActivity.inittwo with the application context; nothing in the app calls it further.
 */
public class DeleteImageFromPath {
    private Context context;

    public DeleteImageFromPath(Context context) {
        this.context = context;
    }
}
