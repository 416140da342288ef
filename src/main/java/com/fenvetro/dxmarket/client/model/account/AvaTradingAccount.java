/*
 * Holds the details of one trading account: identity, currency, server and gateway, a kind string,
 * whether trades were made, a favorites id and a practice flag. Values come in through one
 * constructor and are read or replaced through getters and setters, with no checks or derived
 * state.
 */
package com.fenvetro.dxmarket.client.model.account;

public class AvaTradingAccount {
    
    private String currency;
    private String gatewayAddress;
    private String id;
    private String kind;
    private boolean madeTrades;
    private String personalizedFavoritesId;
    private String serverName;
    private boolean isPractice;

    /**
     * The text of each kind string equals its constant name. The class itself never compares kind
     * against these, so kind holds whatever string a caller passes.
     */
    public static final String ACCOUNT_TYPE_DEMO = "ACCOUNT_TYPE_DEMO";
    public static final String ACCOUNT_TYPE_REAL = "ACCOUNT_TYPE_REAL";
    
    /**
     * Parameter order is id, currency, serverName, kind, gatewayAddress, madeTrades,
     * personalizedFavoritesId, isPractice. Several String arguments sit next to each other, so a
     * swapped pair still compiles.
     */
    public AvaTradingAccount(String id, String currency, String serverName,
            String kind, String gatewayAddress, boolean madeTrades,
            String personalizedFavoritesId, boolean isPractice) {
        this.id = id;
        this.currency = currency;
        this.serverName = serverName;
        this.kind = kind;
        this.gatewayAddress = gatewayAddress;
        this.madeTrades = madeTrades;
        this.personalizedFavoritesId = personalizedFavoritesId;
        this.isPractice = isPractice;
    }
    
    public String getCurrency() {
        return currency;
    }
    
    public String getGatewayAddress() {
        return gatewayAddress;
    }

    public String getId() {
        return id;
    }

    public String getKind() {
        return kind;
    }

    public String getPersonalizedFavoritesId() {
        return personalizedFavoritesId;
    }

    public String getServerName() {
        return serverName;
    }

    public boolean isMadeTrades() {
        return madeTrades;
    }
    
    public boolean isPractice() {
        return isPractice;
    }
    
    public void setCurrency(String currency) {
        this.currency = currency;
    }
    
    public void setGatewayAddress(String gatewayAddress) {
        this.gatewayAddress = gatewayAddress;
    }
    
    public void setId(String id) {
        this.id = id;
    }

    /**
     * The setter name keeps the field's "is" prefix, while the matching getter is isPractice().
     */
    public void setIsPractice(boolean isPractice) {
        this.isPractice = isPractice;
    }
    
    public void setKind(String kind) {
        this.kind = kind;
    }
    
    public void setMadeTrades(boolean madeTrades) {
        this.madeTrades = madeTrades;
    }

    public void setPersonalizedFavoritesId(String personalizedFavoritesId) {
        this.personalizedFavoritesId = personalizedFavoritesId;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }
}
