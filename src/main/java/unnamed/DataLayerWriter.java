/*
 * Handles the data-layer write action for the bya base class: b receives the action's parameters,
 * passes every Map found in the value parameter's list to dataLayer.a(Map), then passes the
 * clear-prefix parameter as a String to dataLayer.a(String). Writes always run before the prefix
 * clear.
 */
package unnamed;

import java.util.List;
import java.util.Map;

class DataLayerWriter extends bya
{

    private final btz dataLayer;
    private static final String writeAction = asq.DATA_LAYER_WRITE.toString();
    private static final String valueKey = asr.VALUE.toString();
    private static final String clearPrefixKey = asr.CLEAR_PERSISTENT_DATA_LAYER_PREFIX.toString();

    private void writeValues(atd value)
    {
        // A missing parameter or one identical to byc.a() writes nothing; a converted value that
        // is not a List, or list items that are not Maps, are skipped in the same silent way.
        if (value == null || value == byc.a())
        {
            return;
        }

        Object object = byc.e(value);
        if (object instanceof List)
        {
            List list = (List)object;
            for (Object item : list)
            {
                if (item instanceof Map)
                {
                    dataLayer.a((Map)item);
                }
            }
        }
    }

    private void clearPersistentPrefix(atd value)
    {
        if (value != null && value != byc.a())
        {
            String prefix = byc.a(value);
            // This is a reference comparison, so only the exact object returned by byc.e() is
            // skipped, not every equal string.
            if (prefix != byc.e())
            {
                dataLayer.a(prefix);
            }
        }
    }

    @Override
    public void b(Map<String, atd> map)
    {
        writeValues(map.get(valueKey));
        // Each parameter is handled on its own, so a call may write values, clear a prefix, both
        // or neither.
        clearPersistentPrefix(map.get(clearPrefixKey));
    }

    public DataLayerWriter(btz dataLayer)
    {
        // The superclass receives the action name and the value key.
        super(writeAction, valueKey);
        this.dataLayer = dataLayer;
    }
}
