/*
 * Checks the app's GtmLogger and DataLayerWriter through the method names that the tag-manager
 * library calls. The logger test reads back the messages that reached the GoogleTagManager log
 * tag. The writer test passes DataLayerWriter.b an argument map keyed by the asr names, then reads
 * the values held in memory by the btz object.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** GtmLogger and DataLayerWriter as the tag-manager library calls them, on the stand-ins in stubs/. */
@RunWith(RobolectricTestRunner.class)
public class TagManagerTest {

    @Test
    public void loggerKeepsErrorsAndWarningsAndDropsInfoDebugAndVerbose() {
        GtmLogger logger = new GtmLogger();
        logger.a("error");
        logger.b("warning");
        logger.c("info");
        logger.d("debug");
        logger.e("verbose");
        logger.a("error with cause", new IllegalStateException());
        logger.b("warning with cause", new IllegalStateException());

        List<String> logged = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("GoogleTagManager")) {
            logged.add(item.msg);
        }
        // The expected list holds the four messages that must reach the tag, in the order they
        // were logged and with their text unchanged.
        assertEquals(Arrays.asList("error", "warning", "error with cause", "warning with cause"), logged);
    }

    @Test
    public void writerPushesTheMapsOfTheValueListThenClearsThePrefix() {
        btz dataLayer = new btz();
        Map<String, Object> pushed = new HashMap<String, Object>();
        pushed.put("page", "home");
        pushed.put("session.id", 7);
        Map<String, atd> arguments = new HashMap<String, atd>();
        // The value list mixes a map with a plain string, so the writer must skip entries that are
        // not maps.
        arguments.put(asr.VALUE.toString(), new atd(Arrays.asList(pushed, "not a map")));
        // The session. prefix matches the key session.id, because btz removes every key whose
        // string form starts with the prefix.
        arguments.put(asr.CLEAR_PERSISTENT_DATA_LAYER_PREFIX.toString(), new atd("session."));

        new DataLayerWriter(dataLayer).b(arguments);

        // Only page remains, which shows the push came before the clear; in the reverse order
        // session.id would still be there.
        assertEquals(Collections.singletonMap("page", "home"), dataLayer.values);
    }
}
