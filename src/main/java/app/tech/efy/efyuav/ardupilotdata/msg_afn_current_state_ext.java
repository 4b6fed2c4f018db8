package app.tech.efy.efyuav.ardupilotdata;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

public class msg_afn_current_state_ext extends BraterixMessage
{

	private static final long serialVersionUID = 5;
	public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 5;
	public static final int BRATERIX_MAG_TYPE = 0x00;
	public static final int BRATERIX_MSG_LENGTH = 160;

	public int u32FlyTime;

	public int u64HomeLong;

	public int u64HomeLati;

	public int u32HomeAlti;

	public int u64HomeDist;

	public int u32FCStatus;

	public short u16CurFlyCnt;

	public int u32GndHeight;

	public int u32CurLong;

	public int u32CurLati;

	/**
	 * Fixed at 122 bytes; pack and unpack both loop exactly 122 times, so replacing Res with a
	 * shorter array makes either throw ArrayIndexOutOfBoundsException.
	 */
	public byte Res[] = new byte[122];
	

    
	public msg_afn_current_state_ext()
	{
		this.frmctrl = BRATERIX_MAG_TYPE;
		this.uAFN_MSB = 0x00;	
		this.uAFN_LSB = BRATERIX_MSG_ID_AFN_CURRENT_STATE;
	}

	public msg_afn_current_state_ext(BraterixPacket finixpacket ) 
	{
		this.frmctrl =  finixpacket.frmctrl;
		this.DstNode =  finixpacket.DstNode;
		this.SrcNode = finixpacket.SrcNode;
		this.payloadlen = finixpacket.payloadlen;
		this.uAFN_MSB = finixpacket.uAFN_MSB;
		this.uAFN_LSB = finixpacket.uAFN_LSB;
		unpack( finixpacket.payload );
	}

	public BraterixPacket pack() {
		BraterixPacket packet = new BraterixPacket();
	    
		packet.frmctrl = BRATERIX_MAG_TYPE;
		packet.DstNode = (short)5;
		packet.SrcNode = (short)1;
		packet.payloadlen = (short)BRATERIX_MSG_LENGTH;
	    
		packet.uAFN_MSB = 0x00;
		packet.uAFN_LSB = BRATERIX_MSG_ID_AFN_CURRENT_STATE;
		
		// Layout: six four-byte ints reach 24 bytes, the short makes 26, three more ints make 38,
		// and the 122 reserved bytes bring it to the declared 160.
		packet.payload.putInt( u32FlyTime);
		packet.payload.putInt( u64HomeLong);
		packet.payload.putInt( u64HomeLati);
		packet.payload.putInt( u32HomeAlti);
		packet.payload.putInt( u64HomeDist);
		packet.payload.putInt( u32FCStatus);
		packet.payload.putShort(u16CurFlyCnt);
		packet.payload.putInt( u32GndHeight);
		packet.payload.putInt( u32CurLong);
		packet.payload.putInt( u32CurLati);
        for(int i=0;i<122;i++) {
        packet.payload.putByte( Res[i]);
        }
        
		return packet;
	}
	
	@Override
	public void unpack(BraterixPayload payload) {
		payload.resetIndex();

		u32FlyTime = payload.getInt();

		u64HomeLong = payload.getInt();
		u64HomeLati = payload.getInt();
		u32HomeAlti = payload.getInt();
		u64HomeDist = payload.getInt();
		u32FCStatus = payload.getInt();
		u16CurFlyCnt = payload.getShort();
		u32GndHeight = payload.getInt();
		u32CurLong = payload.getInt();
		u32CurLati = payload.getInt();
        // Reads fill the existing Res array in place, so any reference to Res a caller took
        // earlier sees the new bytes.
        for(int i = 0; i< 122; i++) {
            Res[i] = payload.getByte();
        }

	}
	
	public String toString() {
		return "MAVLINK_MSG_ID_FENCE_FETCH_POINT ";
	}
	

	
}
