/*
 * Checks MyAttAndLeaveStatsQuery's scene: it starts at 2, setting 5 leaves it reading 2, and a set
 * value of 1 survives a Java serialization round trip.
 */
package kd.hros.hraic.inquiry.wtc.dto;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.junit.Test;

public class MyAttAndLeaveStatsQueryTest {

    @Test
    public void sceneReadsBackOnlyAsOneOrTwoAndSurvivesSerialization() throws Exception {
        MyAttAndLeaveStatsQuery query = new MyAttAndLeaveStatsQuery();
        assertEquals(2, query.getScene());
        query.setScene(5);
        assertEquals(2, query.getScene());
        // 1 differs from the starting 2, so reading 1 from the copy shows that the stored value
        // came through, not a default.
        query.setScene(1);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(query);
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            assertEquals(1, ((MyAttAndLeaveStatsQuery) in.readObject()).getScene());
        }
    }
}
