/*
 * Holds one bank as Gson fills it from the JSON keys id, name and account_number. The account
 * number is kept as text, so leading zeros and long digit runs survive.
 */
package com.syrerio.swaqna.Models.BanksModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One bank row.
 */
public class Datum {
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("account_number")
    @Expose
    private String accountNumber;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAccountNumber() {
        return accountNumber;
    }
}
