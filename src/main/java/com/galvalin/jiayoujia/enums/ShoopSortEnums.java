package com.galvalin.jiayoujia.enums;

/**
 * The shop's sort choices, each with the label the list shows.
 */
public enum ShoopSortEnums {
    /**
     * Reordering these constants changes their ordinal() values.
     */
    SALES_VOLUME("销量"),
    PRICE_UP("价格从低到高"),
    PRICE_DOWN("价格从高到低");

    private final String name;

    ShoopSortEnums(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
