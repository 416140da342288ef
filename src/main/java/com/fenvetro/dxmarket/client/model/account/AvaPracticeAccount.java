/*
 * Holds the identifying and connection details of a practice account as plain strings: id,
 * currency, expiration date, server name, gateway address and a favorites id. Every field is set
 * once in the constructor and can then be read or replaced through its own getter and setter.
 * Nothing is checked, so any field may be null, and the expiration date is kept as text with no
 * parsing.
 */
package com.fenvetro.dxmarket.client.model.account;

public class AvaPracticeAccount {
   private String id;
   private String currency;
   private String expirationDate;
   private String serverName;
   private String gatewayAddress;
   private String personalizedFavoritesId;
   
   /**
    * Takes the six values in the order id, currency, expirationDate, serverName, gatewayAddress,
    * personalizedFavoritesId. That order differs from the alphabetical order of the accessors
    * below, so callers must match the argument positions with care.
    */
   public AvaPracticeAccount(String id, String currency, String expirationDate, String serverName,
           String gatewayAddress, String personalizedFavoritesId) {
       this.id = id;
       this.currency = currency;
       this.expirationDate = expirationDate;
       this.serverName = serverName;
       this.gatewayAddress = gatewayAddress;
       this.personalizedFavoritesId = personalizedFavoritesId;
   }

    public String getCurrency() {
        return currency;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public String getGatewayAddress() {
        return gatewayAddress;
    }

    public String getId() {
        return id;
    }

    public String getPersonalizedFavoritesId() {
        return personalizedFavoritesId;
    }

    public String getServerName() {
        return serverName;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public void setGatewayAddress(String gatewayAddress) {
        this.gatewayAddress = gatewayAddress;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPersonalizedFavoritesId(String personalizedFavoritesId) {
        this.personalizedFavoritesId = personalizedFavoritesId;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }
}
