/*
 * A shared function that turns an NdefRecord into its toString() text followed by " uri=" and
 * toUri(), which prints null when the record has no URI.
 */
package app.network;

import android.nfc.NdefRecord;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NdefRecordFormatter extends Lambda implements Function1 {
	
	public static final NdefRecordFormatter INSTANCE = new NdefRecordFormatter();
	
	public NdefRecordFormatter() {
		super(1);
	}
	
	@Override
	public Object invoke(Object o) {
		NdefRecord it = (NdefRecord) o;
		return it.toString() + " uri=" + it.toUri();
	}
}
