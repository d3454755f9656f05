/*
 * Checks that the derived constants resolve to their expected values. It also checks that the
 * constant holders throw IllegalStateException from their constructors even when called through
 * reflection, and that no two CacheName fields share a value.
 */
package com.dortavik.ams.commons.constants;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.dortavik.ams.commons.constants.Zoom.ZoomConstants;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.HashSet;
import java.util.Set;
import org.junit.jupiter.api.Test;

class ConstantsTest {

  @Test
  void derivedValuesResolve() {
    assertEquals("/users/department", Constants.GET_USER_DEPARTMENT_URL);
    // GET_USER_MANAGERS_URL is a format pattern whose single placeholder follows "?=".
    assertEquals("/users/managers?=abc", String.format(Constants.GET_USER_MANAGERS_URL, "abc"));
    assertEquals("Asia/Kolkata", Constants.INDIAN_TIME_ZONE.getID());
    assertEquals("Asia/Kolkata", Constants.INDIAN_DATE_TIME_ZONE.getID());
  }

  @Test
  void holdersRefuseAnInstanceEvenThroughReflection() throws Exception {
    for (Class<?> holder : new Class<?>[] {Constants.class, ZoomConstants.class}) {
      Constructor<?> constructor = holder.getDeclaredConstructor();
      constructor.setAccessible(true);
      // Reflection wraps what the constructor throws, so the test unwraps the cause to find the
      // IllegalStateException.
      InvocationTargetException thrown =
          assertThrows(InvocationTargetException.class, constructor::newInstance);
      assertInstanceOf(IllegalStateException.class, thrown.getCause());
    }
  }

  @Test
  void cacheNamesAreDistinct() throws IllegalAccessException {
    Field[] fields = CacheName.class.getDeclaredFields();
    Set<Object> names = new HashSet<>();
    for (Field field : fields) {
      // Passing null works only for static fields, and the set collapses duplicate values, so its
      // size equals the field count only when every value differs.
      names.add(field.get(null));
    }
    assertEquals(fields.length, names.size());
  }
}
