package app.network;

import android.nfc.NdefRecord;

import n.p.b.l_2;
import n.p.c.j_2;

public final class NdefRecordFormatter extends j_2 implements l_2 {
	
	public static final NdefRecordFormatter INSTANCE = new NdefRecordFormatter();
	
	public NdefRecordFormatter() {
		super(1);
	}
	
	@Override
	public Object q(Object o) {
		NdefRecord it = (NdefRecord) o;
		// Example output: "<record> uri=<uri>". A record with no URI form prints "null" after
		// "uri=".
		return it.toString() + " uri=" + it.toUri();
	}
}
