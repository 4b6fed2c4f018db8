package app.tech.efy.businessmoudle.protobuf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.Descriptors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UavCurrentInfoProtoTest {

    @Test
    public void uavCurrentInfoRoundTrip() throws Exception {
        UavCurrentInfoProto.uavCurrentInfo.Builder builder = UavCurrentInfoProto.uavCurrentInfo.newBuilder();
        // every required field gets a value of its type first
        for (Descriptors.FieldDescriptor fd : UavCurrentInfoProto.uavCurrentInfo.getDescriptor().getFields()) {
            if (fd.isRequired()) {
                builder.setField(fd, fd.getDefaultValue());
            }
        }
        builder.setUavOnline(true).setMode(14).setVoltage(49.6).setSatelliteNum(21)
                .setFcsAlarm("00000000000000000000000000000100").setSbNo("BAT-7");
        UavCurrentInfoProto.uavCurrentInfo sent = builder.build();

        UavCurrentInfoProto.uavCurrentInfo got = UavCurrentInfoProto.uavCurrentInfo.parseFrom(sent.toByteArray());
        assertEquals(sent, got);
        assertTrue(got.getUavOnline());
        assertEquals(14, got.getMode());
        assertEquals(49.6, got.getVoltage(), 0);
        assertEquals("BAT-7", got.getSbNo());
        assertEquals("00000000000000000000000000000100", got.getFcsAlarm());
    }
}
