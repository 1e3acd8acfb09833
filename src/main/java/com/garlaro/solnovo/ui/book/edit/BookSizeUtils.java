package com.garlaro.solnovo.ui.book.edit;

import androidx.core.util.Pair;

import com.garlaro.solnovo.domain.model.PageSizes;
import com.garlaro.solnovo.domain.model.PhotoBookCollagePhotoDefinition;

public class BookSizeUtils {

    /**
     * Scales the photo definition's size, in percent of the page, by the page print size.
     */
    public static Pair<Integer, Integer> getPrintAreaSize(PhotoBookCollagePhotoDefinition photo, PageSizes sizes) {


        // One percent of the page is a hundredth of its print size, so printX 2100 gives a factor
        // of 21.0 per percent of width.
        float px = ((float) sizes.printX() / 100);
        float py = ((float) sizes.printY() / 100);

        float mmX = photo.width() * px;
        float mmY = photo.height() * py;

        // Rounds half up to whole units; a width of 42.5 percent at factor 21.0 gives 892.5 and
        // rounds to 893.
        return new Pair<>(Math.round(mmX), Math.round(mmY));
    }
}
