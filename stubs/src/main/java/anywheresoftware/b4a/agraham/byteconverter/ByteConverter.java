// Replaces the B4A runtime: written from the calls that the app makes.
package anywheresoftware.b4a.agraham.byteconverter;

public class ByteConverter {
	public String StringFromBytes(byte[] bytes, String encoding) throws java.io.UnsupportedEncodingException {
		return new String(bytes, encoding);
	}

	public byte[] StringToBytes(String text, String encoding) throws java.io.UnsupportedEncodingException {
		return text.getBytes(encoding);
	}
}
