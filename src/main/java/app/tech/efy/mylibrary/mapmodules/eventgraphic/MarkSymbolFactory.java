/*
 * Creates marker symbols: fixed red size-12 triangle, cross and diamond markers, plus picture
 * markers built from a drawable resource or from a given bitmap. The picture builders wrap the
 * bitmap in a BitmapDrawable tied to the context's resources and call System.gc before returning.
 */
package app.tech.efy.mylibrary.mapmodules.eventgraphic;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;

import com.esri.core.symbol.PictureMarkerSymbol;
import com.esri.core.symbol.SimpleMarkerSymbol;
import com.esri.core.symbol.Symbol;

public class MarkSymbolFactory {
  
    public static Symbol buildTrangleSymbol() {
        return new SimpleMarkerSymbol(Color.RED, 12,
				SimpleMarkerSymbol.STYLE.TRIANGLE);
    }


   
    public static Symbol buildCrossSymbol() {
	
		return new SimpleMarkerSymbol(Color.RED, 12,
				SimpleMarkerSymbol.STYLE.CROSS);
	}


   
    public static Symbol buildDiamondSymbol() {

        return new SimpleMarkerSymbol(Color.RED, 12,
                SimpleMarkerSymbol.STYLE.DIAMOND);
    }


   
    public static Symbol buildPictureSymbol(Context myContext, int id) {

        // decodeResource returns null when the id does not decode to a bitmap, and that null is
        // passed on into the drawable.
        Bitmap bitmap = BitmapFactory.decodeResource(myContext.getResources(), id);
        BitmapDrawable bd = new BitmapDrawable(myContext.getResources(), bitmap);
        PictureMarkerSymbol pictureMarkerSymbol = new PictureMarkerSymbol(myContext, bd);
        // 请求回收内存
        System.gc();
        return pictureMarkerSymbol;
    }


   
    /**
     * Works like the resource variant without the decoding step; a null bitmap is passed on
     * without any check.
     */
    public static Symbol buildPictureSymbol(Context myContext, Bitmap bitmap) {
        BitmapDrawable bd = new BitmapDrawable(myContext.getResources(), bitmap);
        PictureMarkerSymbol pictureMarkerSymbol = new PictureMarkerSymbol(myContext, bd);
        // 请求回收内存
        System.gc();
        return pictureMarkerSymbol;
    }

}
