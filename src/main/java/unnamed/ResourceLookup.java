package unnamed;

import android.content.Context;

import fr.telrobex.apps.nve.phallaina.fresque.SmartAbstractActivity;

public final class ResourceLookup {

    private ResourceLookup() {
    }

    /**
     * The id of the app's drawable named by an image name of the database, 0 when there is none.
     */
    public static int getDrawableId(String name) {
        Context context = SmartAbstractActivity.waitForContext();
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }
}
