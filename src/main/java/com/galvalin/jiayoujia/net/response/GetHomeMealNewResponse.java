package com.galvalin.jiayoujia.net.response;

/**
 * Gson fills these fields by name, so each must match its JSON key.
 */
public class GetHomeMealNewResponse {
    public int id;
    public String months;
    public String monthly;
    public String economyMoney;
    /** Shown with its "扣后价" label taken off. */
    public String discount;
    /** Handed to the pay screen as "price". */
    public String monthSspread;
}
