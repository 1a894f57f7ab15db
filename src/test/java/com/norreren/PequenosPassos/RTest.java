/*
 * Walks R's nested classes by reflection and asserts that every field id has top byte 0x7f, that
 * each class uses exactly one type byte of its own, and that no id repeats.
 */
package com.norreren.PequenosPassos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
  @Test
  public void idsKeepPackageTypeAndUniqueness() throws Exception {
    Set<Integer> ids = new HashSet<>();
    Set<Integer> typeBytes = new HashSet<>();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      Set<Integer> typeOfClass = new HashSet<>();
      for (Field field : type.getDeclaredFields()) {
        int id = field.getInt(null);
        assertEquals(type.getSimpleName() + "." + field.getName(), 0x7f, id >>> 24);
        typeOfClass.add((id >> 16) & 0xff);
        assertTrue("duplicate id " + field.getName(), ids.add(id));
      }
      assertEquals(type.getSimpleName() + " type bytes", 1, typeOfClass.size());
      // With one byte per class already checked, addAll returns false only when an earlier class
      // used that byte.
      assertTrue("shared type byte " + type.getSimpleName(), typeBytes.addAll(typeOfClass));
    }
  }
}
