/*
 * Runs under Robolectric to check that every identifier in R's nested classes resolves to a
 * resource with the same type and name that actually loads, and that the application's label, icon
 * and banner use the expected R entries.
 */
package com.privodor.kidecats.oem;

import static org.junit.Assert.*;

import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
	@Test
	public void everyIdResolvesToItsResource() throws Exception {
		Resources res = RuntimeEnvironment.getApplication().getResources();
		int count = 0;
		for (Class<?> type : R.class.getClasses()) {
			for (Field field : type.getFields()) {
				int id = field.getInt(null);
				// A field R.drawable.banner must resolve to "drawable/banner"; any mismatch in
				// type or name fails here.
				assertEquals(type.getSimpleName() + "/" + field.getName(), res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id));
				switch (type.getSimpleName()) {
					case "string": assertEquals("kidecats", res.getString(id)); break;
					case "raw": res.openRawResource(id).close(); break;
					case "xml": XmlResourceParser xml = res.getXml(id); xml.next(); xml.nextTag(); assertEquals("network-security-config", xml.getName()); break;
					// Any other type, such as drawable or mipmap, must load as a drawable.
					default: assertNotNull(res.getDrawable(id, null));
				}
				count++;
			}
		}
		// Pins the total field count, so adding or removing a resource fails until this number is
		// updated.
		assertEquals(29, count);
	}

	@Test
	public void appStartsWithRsLabelIconAndBanner() {
		ApplicationInfo app = RuntimeEnvironment.getApplication().getApplicationInfo();
		assertEquals(R.string.app_name, app.labelRes);
		assertEquals(R.mipmap.ic_launcher, app.icon);
		assertEquals(R.drawable.banner, app.banner);
	}
}
