/*
 * Contract for objects that read their state from an XmlPullParser and write it to an
 * XmlSerializer.
 */
package com.mivivik.net;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public interface XmlCodable {
	public void readXml(XmlPullParser parser) throws XmlPullParserException, NumberFormatException, IOException;

	public void writeXml(XmlSerializer serializer) throws IllegalArgumentException, IllegalStateException, IOException;
}
