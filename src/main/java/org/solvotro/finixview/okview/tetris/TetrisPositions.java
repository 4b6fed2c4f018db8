/*
 * Holds the row-major 0/1 grid for every orientation constant and maps a constant to its grid.
 * Each grid lists rows top to bottom, with 1 marking a filled cell; rows within a grid share one
 * length, and every grid has exactly four filled cells. getPositions hands back the static array
 * itself, so all pieces in the same orientation share one instance.
 */
package org.solvotro.finixview.okview.tetris;

/**
 * Constants are grouped by kind and named after the angle or angle pair that Tetris.getType maps
 * to them.
 */
public enum TetrisPositions {
	
	
	ATOP,ARIGHT,ABOOTOM,ALEFT,
	BTOP,BRIGHT,BBOOTOM,BLEFT,
	CTOP,CRIGHT,CBOOTOM,CLEFT,
	D ,
	ETOPBOTTOM,ERIGHTLEFT,
	FTOPBOTTOM,FRIGHTLEFT,
	GTOPBOTTOM,GRIGHTLEFT;
	
	/**
	 * Each A grid is the previous one turned a quarter clockwise, e.g. atop's bottom row of three
	 * becomes aright's left column.
	 */
	static int[][] atop = new int[][]{{0,1,0},{1,1,1}};
	static int[][] aright = new int[][]{{1,0},{1,1},{1,0}};
	static int[][] abottom = new int[][]{{1,1,1},{0,1,0}};
	static int[][] aleft = new int[][]{{0,1},{1,1},{0,1}};

	static int[][] btop = new int[][]{{1,0,0},{1,1,1}};
	static int[][] bright = new int[][]{{1,1},{1,0},{1,0}};
	static int[][] bbottom = new int[][]{{1,1,1},{0,0,1}};
	static int[][] bleft = new int[][]{{0,1},{0,1},{1,1}};

	static int[][] ctop = new int[][]{{0,0,1},{1,1,1}};
	static int[][] cright = new int[][]{{1,0},{1,0},{1,1}};
	static int[][] cbottom = new int[][]{{1,1,1},{1,0,0}};
	static int[][] cleft = new int[][]{{1,1},{0,1},{0,1}};

	/**
	 * Square grid, identical at every angle.
	 */
	static int[][] d = new int[][]{{1,1},{1,1}};

	static int[][] etopbottom = new int[][]{{1,1,0},{0,1,1}};
	static int[][] erightleft = new int[][]{{0,1},{1,1},{1,0}};

	static int[][] ftopbottom = new int[][]{{0,1,1},{1,1,0}};
	static int[][] frightleft = new int[][]{{1,0},{1,1},{0,1}};

	/**
	 * The only one-row and one-column grids, giving the widest (4) and tallest (4) sizes.
	 */
	static int[][] gtopbottom = new int[][]{{1,1,1,1}};
	static int[][] grightleft = new int[][]{{1},{1},{1},{1}};
	
	public static int[][] getPositions(TetrisPositions tp){
		// Starts at atop, so the default branch returns it; every constant has its own case, and a
		// null argument makes the switch throw NullPointerException.
		int [][] mSelectShape = TetrisPositions.atop;
		switch (tp) {
		case ATOP:mSelectShape = TetrisPositions.atop;break;
		case ARIGHT:mSelectShape = aright;break;
		case ABOOTOM:mSelectShape = abottom;break;
		case ALEFT:mSelectShape = aleft;break;

		case BTOP:mSelectShape = btop;break;
		case BRIGHT:mSelectShape = bright;break;
		case BBOOTOM:mSelectShape = bbottom;break;
		case BLEFT:mSelectShape = bleft;break;

		case CTOP:mSelectShape = ctop;break;
		case CRIGHT:mSelectShape = cright;break;
		case CBOOTOM:mSelectShape = cbottom;break;
		case CLEFT:mSelectShape = cleft;break;

		case D:mSelectShape = d;break;

		case ETOPBOTTOM:mSelectShape = etopbottom;break;
		case ERIGHTLEFT:mSelectShape = erightleft;break;

		case FTOPBOTTOM:mSelectShape = ftopbottom;break;
		case FRIGHTLEFT:mSelectShape = frightleft;break;

		case GTOPBOTTOM:mSelectShape = gtopbottom;break;
		case GRIGHTLEFT:mSelectShape = grightleft;break;

		default:
			break;
		}
		return mSelectShape;
	}
	
}
