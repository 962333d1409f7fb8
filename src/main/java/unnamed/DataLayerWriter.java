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
        if (value == null || value == byc.a())
        {
            return;
        }

        Object obj = byc.e(value);
        if (obj instanceof List)
        {
            List list = (List)obj;
            for (Object obj1 : list)
            {
                if (obj1 instanceof Map)
                {
                    Map map = (Map)obj1;
                    dataLayer.a(map);
                }
            }
        }
    }

    private void clearPersistentPrefix(atd value)
    {
        if (value != null && value != byc.a())
        {
            String s = byc.a(value);
            if (s != byc.e())
            {
                dataLayer.a(s);
            }
        }
    }

    @Override
    public void b(Map<String, atd> map)
    {
        writeValues(map.get(valueKey));
        clearPersistentPrefix(map.get(clearPrefixKey));
    }

    public DataLayerWriter(btz dataLayer)
    {
        super(writeAction, valueKey);
        this.dataLayer = dataLayer;
    }
}
