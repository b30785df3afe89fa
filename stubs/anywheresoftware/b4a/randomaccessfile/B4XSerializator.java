// Stand-in for the B4A RandomAccessFile library's B4XSerializator, written from this project's callers.
package anywheresoftware.b4a.randomaccessfile;

import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public class B4XSerializator {
    /** Java serialisation of the value, with B4A Lists/Maps turned into plain java.util collections. */
    public byte[] ConvertObjectToBytes(Object object) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            // The bytes are standard Java serialisation, unlike B4A's B4XSerializator and its own
            // cross-platform format, and a value that is not Serializable throws
            // NotSerializableException here.
            out.writeObject(plain(object));
        }
        return bytes.toByteArray();
    }

    private static Object plain(Object o) {
        if (o instanceof List) {
            List l = (List) o;
            ArrayList<Object> r = new ArrayList<>();
            for (int i = 0; i < l.getSize(); i++) r.add(plain(l.Get(i)));
            return r;
        }
        if (o instanceof Map) {
            Map m = (Map) o;
            LinkedHashMap<Object, Object> r = new LinkedHashMap<>();
            for (int i = 0; i < m.getSize(); i++) r.put(plain(m.GetKeyAt(i)), plain(m.GetValueAt(i)));
            return r;
        }
        return o;
    }
}
