/*
 * Checks that the hand-written R$ classes under src/main/java agree with both the compiled classes
 * and the linked resource table. It walks the source tree for files named R$<type>.java, loads the
 * matching compiled nested class by reflection, and pulls every int constant out of the source
 * text with a regex. Each parsed value must equal the compiled field. Ids must also match the
 * table's number, other types are compared only where the table defines the name, and anim is
 * never compared.
 */
package com.dradatro.care;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * The hand-written R$x classes are the ids the code was built with: the compiled classes hold them,
 * and the linked resource table gives every resource it defines the same number.
 */
@RunWith(RobolectricTestRunner.class)
public class HandWrittenIdsTest {
    /**
     * Accepts either modifier order and captures the field name and the raw initializer up to the
     * semicolon; that text goes to Integer.decode, so it must be a single decimal, 0x hex or octal
     * literal, not an expression.
     */
    private static final Pattern FIELD =
            Pattern.compile("(?:static\\s+final|final\\s+static)\\s+int\\s+(\\w+)\\s*=\\s*([^;]+);");

    @Test
    public void compiledAndLinkedIdsAreTheHandWrittenOnes() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        List<Path> files;
        // Files.walk keeps directory handles open until closed, hence try-with-resources; the path
        // is relative, so the test must run with the module root as working directory.
        try (Stream<Path> walk = Files.walk(Paths.get("src/main/java"))) {
            files = walk.filter(p -> p.getFileName().toString().startsWith("R$")).collect(Collectors.toList());
        }
        int linked = 0;
        for (Path file : files) {
            // R$layout.java becomes layout, used both as the nested class name and as the resource
            // type for getIdentifier.
            String type = file.getFileName().toString().replaceAll("^R\\$|\\.java$", "");
            // The directory below src/main/java becomes the package by turning '/' into '.', e.g.
            // com/example/main gives com.example.main.
            String pkg = Paths.get("src/main/java").relativize(file.getParent()).toString().replace('/', '.');
            Class<?> compiled = Class.forName(pkg + ".R$" + type);
            Matcher m = FIELD.matcher(read(file));
            while (m.find()) {
                int written = Integer.decode(m.group(2).trim());
                assertEquals(file + " " + m.group(1), written, compiled.getField(m.group(1)).getInt(null));
                // getIdentifier returns 0 when the table has no such name for this type.
                int inTable = res.getIdentifier(m.group(1), type, "com.dradatro.care");
                // Ids get no exemption for 0, so a hand-written id absent from the table fails as
                // written against 0.
                if (type.equals("id")) {
                    assertEquals(m.group(1), written, inTable);
                } else if (inTable != 0 && !type.equals("anim")) {
                    assertEquals(type + "/" + m.group(1), written, inTable);
                    linked++;
                }
            }
        }
        assertEquals(0x7f08049a, com.example.main.R.id.toolbar);
        // Fails if the walk found nothing or no non-id resource was ever compared, so a wrong path
        // cannot pass silently.
        assertTrue(linked > 0);
    }

    private static String read(Path file) throws IOException {
        return new String(Files.readAllBytes(file), "UTF-8");
    }
}
