/*
 * Checks under Robolectric that each constant in the generated nested R classes resolves to a
 * resource whose type matches its class name and whose entry name matches the field, then
 * spot-checks a few values and the app's label, icon and theme references.
 */
package org.brivenia.admin;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
  @Test
  public void everyIdResolvesToTheAppsOwnResource() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    Resources resources = app.getResources();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getFields()) {
        // The fields are static, so getInt reads them with a null instance.
        int id = field.getInt(null);
        assertEquals(type.getSimpleName(), resources.getResourceTypeName(id));
        // Dots in resource entry names become underscores in R field names, so they are mapped the
        // same way before comparing.
        assertEquals(field.getName(), resources.getResourceEntryName(id).replace('.', '_'));
      }
    }
    assertEquals("Brivenia Admin", resources.getString(R.string.app_name));
    assertEquals(8081, resources.getInteger(R.integer.react_native_dev_server_port));
    ApplicationInfo info = app.getApplicationInfo();
    assertEquals("app_name", resources.getResourceEntryName(info.labelRes));
    assertEquals("ic_launcher", resources.getResourceEntryName(info.icon));
    assertEquals("AppTheme", resources.getResourceEntryName(info.theme));
  }
}
