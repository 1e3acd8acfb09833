package com.garlaro.solnovo.ui.book.edit;

import androidx.core.util.Pair;

import com.garlaro.solnovo.domain.model.PageSizes;
import com.garlaro.solnovo.domain.model.PhotoBookCollagePhotoDefinition;

public class BookSizeUtils {

    /**
     * Scales the photo definition's relative size by the page print size (given in hundredths).
     */
    public static Pair<Integer, Integer> getPrintAreaSize(PhotoBookCollagePhotoDefinition photo, PageSizes sizes) {


        // Print sizes arrive in hundredths, so printX 2100 gives a factor of 21.0 per unit of
        // relative width.
        float px = ((float) sizes.printX() / 100);
        float py = ((float) sizes.printY() / 100);

        float mmX = photo.width() * px;
        float mmY = photo.height() * py;

        // Rounds half up to whole units; a relative width of 0.5 at factor 21.0 gives 10.5 and
        // rounds to 11.
        return new Pair<>(Math.round(mmX), Math.round(mmY));
    }
}
