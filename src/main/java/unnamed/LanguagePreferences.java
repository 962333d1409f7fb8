/*
 * Keeps the chosen language as a prefix in the private "preferences" file under key "langage".
 * setLanguage stores the code plus "_", so "en" becomes "en_", and getPrefix reads it back,
 * returning "fr_" when unset. getPrefix opens the file on each call, while setLanguage goes
 * through the cached instance.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import fr.telrobex.apps.nve.phallaina.fresque.SmartAbstractActivity;

 public final class LanguagePreferences {
   private static final String CLASS_NAME = LanguagePreferences.class.getName();

   private static SharedPreferences preferences;

   private LanguagePreferences() {
   }

   public static String getPrefix() {
     return SmartAbstractActivity.waitForContext().getSharedPreferences( "preferences", Context.MODE_PRIVATE).getString("langage", "fr_");
   }

   public static void setLanguage(final String language) {
     ensurePreferences();
     final SharedPreferences.Editor editor = preferences.edit();
     editor.putString( "langage", language + "_");
     editor.commit();
   }

   public static synchronized void ensurePreferences() {
     if (preferences == null) {
       preferences = SmartAbstractActivity.waitForContext().getSharedPreferences( "preferences", Context.MODE_PRIVATE);
       preferences.edit().clear();
     }
   }

}
