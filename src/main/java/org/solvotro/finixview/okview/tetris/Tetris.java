/*
 * Models one falling piece: a kind, one of four rotation steps and a color, from which it derives
 * a 0/1 cell grid looked up in TetrisPositions. random builds a piece, and the constructor
 * resolves its grid and parks it just above row 0. Afterwards a caller moves it with land and
 * sethPosition, turns it with rotate, and reads its grid, sizes, offsets and drawing color through
 * the getters.
 */
package org.solvotro.finixview.okview.tetris;

import android.graphics.Color;
import android.util.Log;

import java.util.Random;

public class Tetris{
	
	/**
	 * Seven piece kinds; count equals the number of distinct grids getType maps that kind to
	 * across the four angles, e.g. D always yields D so its count is 1, while E alternates between
	 * two grids so its count is 2.
	 */
	private static enum TetrisType{
		A(0,4),
		B(1,4),
		C(2,4),
		D(3,1),
		E(4,2),
		F(5,2),
		G(6,2);
		
		int type;
		int count;
		
		TetrisType(int type,int count){
			this.type = type;
			this.count = count;
		}
		
		/**
		 * Unknown codes fall back to A instead of failing; random's nextInt(7) range 0..6 lines up
		 * with the seven codes.
		 */
		public static TetrisType ofType(int type){
			for(TetrisType t:values()){
				if(t.type == type)
					return t;
			}
			return A;
		}
		
		public static int getAngleType(TetrisType type){
			return type.count;
		}
	}
	private static enum TetrisAngle{
		TOP(0),
		RIGHT(1),
		BOTTOM(2),
		LEFT(3),;
		
		int angle ;
		TetrisAngle(int angle){
			this.angle = angle;
		}
		
		/**
		 * Values outside 0..3 fall back to TOP; callers keep the input in range with % 4.
		 */
		public static TetrisAngle ofAngle(int angle){
			for(TetrisAngle t:values()){
				if(t.angle == angle)
					return t;
			}
			return TOP;
		}
		public int getAngle(){
			return angle;
		}
	}
	private static enum TetrisColor{
		BLUE(0),
		RED(1),
		GREEN(2),
		YELLOW(3);
		
		int color ;
		TetrisColor(int color){
			this.color = color;
		}
		
		/**
		 * Unknown codes fall back to BLUE.
		 */
		public static TetrisColor ofColor(int color){
			for(TetrisColor t:values()){
				if(t.color == color)
					return t;
			}
			return BLUE;
		}
	}
	
	
	/**
	 * Starting horizontal offset given to every new piece.
	 */
	final private int DEFAULT_H_POSITION = 3;
	
	private static Random random = new Random();
	
	private TetrisType type;
	private TetrisAngle angle;
	private TetrisColor color;
	
	private TetrisPositions positionsType;
	private int hBlockSize, vBlockSize;
	
	/**
	 * Row-major 0/1 grid of the current orientation; it is the static array from TetrisPositions,
	 * not a copy, so writing into it would alter that shape for every piece.
	 */
	private int[][] mBlockPositions;

	/**
	 * Row offset of the grid's top row; it grows by one on each land call as the piece falls.
	 */
	private int vPosition = -1;
	private int hPosition = DEFAULT_H_POSITION;

	/**
	 * nextInt bounds match the enums: 7 kinds and 4 angles, and the color bound follows the number
	 * of colors.
	 */
	public static Tetris random(){
		int type = random.nextInt(7);
		TetrisType tetrisType = TetrisType.ofType(type);
		
		int angle = (random.nextInt(4));
		TetrisAngle tetrisAngle = TetrisAngle.ofAngle(angle);
		
		int color = random.nextInt(TetrisColor.values().length);
		TetrisColor tetrisColor = TetrisColor.ofColor(color);
		
		return new Tetris(tetrisType, tetrisAngle, tetrisColor);
	}
	
	private Tetris(TetrisType type,TetrisAngle angle,TetrisColor color) {
		this.type = type;
		this.angle = angle;
		this.color = color;
		
		// Must run before the start row is set, since vBlockSize is only filled in here; e.g. a
		// vertical G grid has 4 rows, so vPosition starts at -4.
		updatePositionsType();
		
		// start just above the visible area
		this.vPosition  = -vBlockSize;

		Log.v("zbb", "h:"+hBlockSize+"; v:"+vBlockSize);
	}
	
	/**
	 * Rebuilds grid and sizes from type and angle; vBlockSize is the row count and hBlockSize the
	 * longest row, e.g. aright {{1,0},{1,1},{1,0}} gives v=3, h=2.
	 */
	private void updatePositionsType(){
		this.positionsType = getType(this.type, this.angle);
		
		Log.v("cytevia", "pre h:"+hBlockSize+"; v:"+vBlockSize);

		mBlockPositions = TetrisPositions.getPositions(positionsType);
		this.vBlockSize = mBlockPositions.length;
		this.hBlockSize = 0;
		
		for(int i=0;i<vBlockSize;i++){
			if(mBlockPositions[i].length > hBlockSize)
				hBlockSize = mBlockPositions[i].length;
		}
		
		Log.v("cytevia", "after h:"+hBlockSize+"; v:"+vBlockSize);
		
	}
	
	/**
	 * Nested switch picks the grid constant; the two-grid kinds share one grid for TOP/BOTTOM and
	 * one for RIGHT/LEFT, and D ignores the angle.
	 */
	private TetrisPositions getType(TetrisType mtype,TetrisAngle mangle) {
		TetrisPositions tetrisPositions = TetrisPositions.ATOP;
		switch(mtype){
		case A:
			switch (mangle) {
			case TOP:tetrisPositions = TetrisPositions.ATOP;break;
			case RIGHT:tetrisPositions = TetrisPositions.ARIGHT;break;
			case BOTTOM:tetrisPositions = TetrisPositions.ABOOTOM;break;
			case LEFT:tetrisPositions = TetrisPositions.ALEFT;break;
			}
			break;
		case B:
			switch (mangle) {
			case TOP:tetrisPositions = TetrisPositions.BTOP;break;
			case RIGHT:tetrisPositions = TetrisPositions.BRIGHT;break;
			case BOTTOM:tetrisPositions = TetrisPositions.BBOOTOM;break;
			case LEFT:tetrisPositions = TetrisPositions.BLEFT;break;
			}
			break;
		case C:
			switch (mangle) {
			case TOP:tetrisPositions = TetrisPositions.CTOP;break;
			case RIGHT:tetrisPositions = TetrisPositions.CRIGHT;break;
			case BOTTOM:tetrisPositions = TetrisPositions.CBOOTOM;break;
			case LEFT:tetrisPositions = TetrisPositions.CLEFT;break;
			}
			break;
		case D:
			switch (mangle) {
			case TOP:tetrisPositions = TetrisPositions.D;break;
			case RIGHT:tetrisPositions = TetrisPositions.D;break;
			case BOTTOM:tetrisPositions = TetrisPositions.D;break;
			case LEFT:tetrisPositions = TetrisPositions.D;break;
			}
			break;
		case E:
			switch (mangle) {
			case TOP:
			case BOTTOM:tetrisPositions = TetrisPositions.ETOPBOTTOM;break;
			case RIGHT:
			case LEFT:tetrisPositions = TetrisPositions.ERIGHTLEFT;break;
			}			break;
		case F:
			switch (mangle) {
			case TOP:
			case BOTTOM:tetrisPositions = TetrisPositions.FTOPBOTTOM;break;
			case RIGHT:
			case LEFT:tetrisPositions = TetrisPositions.FRIGHTLEFT;break;
			}			break;
		case G:
			switch (mangle) {
			case TOP:
			case BOTTOM:tetrisPositions = TetrisPositions.GTOPBOTTOM;break;
			case RIGHT:
			case LEFT:tetrisPositions = TetrisPositions.GRIGHTLEFT;break;
			}
			break;
		}
		return tetrisPositions;
	}
	
	public int[][] getmBlockPositions() {
		return mBlockPositions;
	}

	public int getvPosition(){
		return vPosition;
	}
	public void setvPosition(int pos){
		vPosition = pos;
	}

	public int gethPosition() {
		return hPosition;
	}

	/**
	 * Stores the argument as the absolute offset; it is not added to the current one.
	 */
	public void sethPosition(int deltaX) {
		this.hPosition = deltaX;
	}
	
	public int getColor(){
		// Starts at the blue value, so an unmatched color still yields blue.
		int color = Color.rgb(51, 105, 232);
		switch (this.color) {
		case BLUE:color = Color.rgb(51, 105, 232);break;
		case RED: color = Color.rgb(213, 15, 37);break;
		case GREEN: color = Color.rgb(0, 153, 37);break;
		case YELLOW:color =Color.rgb(238, 178, 17);break;
		default:
			break;
		}
		return color;
	}
	
	/**
	 * Moves the piece one row down; no bounds are checked here.
	 */
	public void land(){
		this.vPosition ++;
	}
	
	public void rotate(){
		// Advances TOP, RIGHT, BOTTOM, LEFT and wraps: LEFT is 3, 3+1 = 4, 4 % 4 = 0 gives TOP.
		// The grid and sizes are then rebuilt, while both position offsets stay unchanged.
		this.angle = TetrisAngle.ofAngle((this.angle.getAngle()+1) %4);
		this.updatePositionsType();
	}
	
	public int gethBlockSize() {
		return hBlockSize;
	}

	public int getvBlockSize() {
		return vBlockSize;
	}

	/**
	 * Computes the grid rotate would produce without changing angle, grid or sizes, so a caller
	 * can test the turned shape first.
	 */
	public int[][] getNextBlockPositions(){
		TetrisAngle mAngle = TetrisAngle.ofAngle((this.angle.getAngle()+1) %4);
		TetrisPositions mType = getType(this.type, mAngle);
		return TetrisPositions.getPositions(mType);
	}
}
