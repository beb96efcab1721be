/*
 * Converts Serializable objects to and from text. The Java serialization bytes are written as
 * letters a to p, two per byte, and read back the same way. Failures are printed or ignored and
 * give null.
 */
package app.settings;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class SerialHex
{
    public static String serializeToHex(Serializable object)
    {
        // null gives an empty string, while a serialization failure gives null.
        if (object == null) {
            return "";
        }
        try
        {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            oos.writeObject(object);
            oos.close();
            return bytesToHex(baos.toByteArray());
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }

    public static Object deserializeFromHex(String hexString)
    {
        // Malformed input and input that cannot be deserialized both give null.
        if ((hexString == null) || (hexString.length() == 0)) {
            return null;
        }
        try
        {
            ByteArrayInputStream bais = new ByteArrayInputStream(hexToBytes(hexString));
            ObjectInputStream ois = new ObjectInputStream(bais);
            return ois.readObject();
        }
        catch (Exception e) {}
        return null;
    }

    // Each byte becomes two letters 'a'..'p', high nibble first.
    public static String bytesToHex(byte[] buffer)
    {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < buffer.length; i++)
        {
            // The shift keeps the sign, so the mask isolates the high nibble: byte 0x3C gives "dm"
            // and -1 gives "pp".
            sb.append((char)(((buffer[i] >> 4) & 0xF) + 97));
            sb.append((char)((buffer[i] & 0xF) + 97));
        }
        return sb.toString();
    }

    public static byte[] hexToBytes(String hexString)
    {
        // Expects an even length; an odd length makes charAt(i + 1) throw.
        byte[] bs = new byte[hexString.length() / 2];
        int i = 0;
        while (i < hexString.length())
        {
            bs[(i / 2)] = ((byte)((hexString.charAt(i) - 'a' << 4) & 0xF0));
            // Adding the low nibble to the signed high part wraps back to the right byte: "pp"
            // gives -16 + 15 = -1.
            bs[(i / 2)] = ((byte)(bs[(i / 2)] + (hexString.charAt(i + 1) - 'a')));
            i += 2;
        }
        return bs;
    }
}
