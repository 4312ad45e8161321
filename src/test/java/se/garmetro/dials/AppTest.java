/*
 * Robolectric tests check that the generated R resource classes and BuildConfig agree with what
 * the running application reports, one by reflection over R and one through the package manager.
 */
package se.garmetro.dials;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  private final Context app = RuntimeEnvironment.getApplication();

  @Test
  public void everyIdInRResolvesToItsResource() throws Exception {
    Resources res = app.getResources();
    // Each public nested class of R, such as R.string, must have a simple name equal to its
    // resource type name.
    for (Class<?> type : R.class.getClasses()) {
      for (Field field : type.getFields()) {
        int id = field.getInt(null);
        assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
        // Resource names may contain dots, which become underscores in R field names, so "a.b" is
        // compared as "a_b".
        assertEquals(field.getName(), res.getResourceEntryName(id).replace('.', '_'));
      }
    }
  }

  @Test
  public void packageInfoMatchesBuildConfig() throws Exception {
    PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
    assertEquals(BuildConfig.APPLICATION_ID, info.packageName);
    assertEquals(BuildConfig.VERSION_CODE, info.versionCode);
    assertEquals(BuildConfig.VERSION_NAME, info.versionName);
  }
}
