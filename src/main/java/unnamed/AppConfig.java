/*
 * Central holder of app-wide settings: two storage paths built at class initialization from the
 * context that SmartAbstractActivity.waitForContext() returns, a set of short kind code strings,
 * an offline flag, a retry count and a tick duration. Apart from the two paths, every field is a
 * non-final public static, so any code can reassign it at run time.
 */
package unnamed;

import android.os.Environment;

import fr.telrobex.apps.nve.phallaina.fresque.SmartAbstractActivity;

public class AppConfig {

    /**
     * Parent of the files directory plus "/databases/". For example, "/data/data/pkg/files"
     * becomes "/data/data/pkg/databases/". It is computed at class load, so a context must be
     * available when AppConfig is first used.
     */
    public static final String DATABASES_PATH = SmartAbstractActivity.waitForContext().getFilesDir().getPath().substring(0,SmartAbstractActivity.waitForContext().getFilesDir().getPath().lastIndexOf("/"))+ "/databases/";

    /**
     * Passes the data directory's absolute path as the type argument of getExternalFilesDir, so
     * the result is a subdirectory under the app's external files directory; a trailing slash is
     * appended so file names can be concatenated directly.
     */
    public static final String EXTERNAL_FILES_PATH = SmartAbstractActivity.waitForContext().getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()).getAbsolutePath()+"/";

    /**
     * Single-letter kind codes; each value is the same letters as its name suffix.
     */
    public static String KIND_C = "C";
    public static String KIND_S = "S";
    public static String KIND_A = "A";
    public static String KIND_D = "D";
    public static String KIND_P = "P";
    public static boolean offlineMode = false;

    public static String KIND_VID = "VID";
    public static String KIND_DIA = "DIA";
    public static String KIND_SON = "SON";
    public static String KIND_MAP = "MAP";
    public static String KIND_TXT = "TXT";
    public static String KIND_JEU = "JEU";
    public static String KIND_ALT = "ALT";
    public static String KIND_IN = "IN";
    public static String KIND_REA = "REA";
    public static String KIND_QU = "QU";
    public static String KIND_GD = "GD";
    public static String KIND_LO = "LO";
    public static String KIND_DI = "DI";
    public static String KIND_CI = "CI";
    public static String KIND_CM = "CM";
    public static String KIND_SP = "SP";
    public static String KIND_IS = "IS";
    public static String KIND_TU = "TU";
    public static String KIND_SM = "SM";
    public static String KIND_PM = "PM";
    public static String KIND_RA = "RA";
    public static String KIND_CA = "CA";
    public static String KIND_DB = "DB";
    public static String KIND_TL = "TL";
    public static String KIND_CD = "CD";
    public static String KIND_EX = "EX";
    public static String KIND_RL = "RL";
    public static String KIND_RG = "RG";

    public static int MAX_RETRIES = 3;
    public static float TICK_DURATION = 0.6f;

}
