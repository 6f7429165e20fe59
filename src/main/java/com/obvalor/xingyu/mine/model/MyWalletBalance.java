/*
 * Wallet balance from the backend; Gson fills diamondNum by name.
 */
package com.obvalor.xingyu.mine.model;

public class MyWalletBalance {
    private int diamondNum;

    public int getDiamondNum() {
        return diamondNum;
    }
}
