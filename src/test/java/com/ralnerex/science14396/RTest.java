/*
 * Walks every nested class of R by reflection and checks each public field: its top byte must be
 * 0x7f, its second byte must belong to that nested class alone, and its value must be unique
 * across R.
 */
package com.ralnerex.science14396;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsArePackagedTypedAndUnique() throws Exception {
        assertEquals(0x7f0b001c, R.layout.activity_main);
        assertEquals(0x7f0801e6, R.id.webview);
        Set<Integer> ids = new HashSet<>();
        Map<Integer, String> types = new HashMap<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getFields()) {
                // A null receiver works only for static fields; other fields throw and the test
                // errors.
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                assertEquals(name, 0x7f, id >>> 24);
                // Precedence makes this (id >> 16) & 0xff, so 0x7f0b001c gives 0x0b; the first
                // class to claim a byte keeps it.
                assertEquals(name, type.getSimpleName(), types.computeIfAbsent(id >> 16 & 0xff, t -> type.getSimpleName()));
                assertTrue(name, ids.add(id));
            }
        }
        // Exactly eight distinct second-byte values must appear across all fields.
        assertEquals(8, types.size());
    }
}
