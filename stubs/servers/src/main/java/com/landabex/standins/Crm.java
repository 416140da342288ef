// Stands in for the broker's CRM: customers, their trading accounts and the session tokens the CRM issues at
// login. The web-service stand-in logs customers in against it, and the trading-gateway stand-in (Gateway)
// accepts the tokens it issued.
package com.landabex.standins;

import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

final class Crm {

    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    /** CRM account types, as the app's CrmAccountResult.Type reads them ("1".."3"). */
    enum Type {
        REAL("1"), DEMO("2"), PRACTICE("3");

        final String code;

        Type(String code) {
            this.code = code;
        }
    }

    static final class Account {
        final String id;
        final Type type;
        final String serverName;
        final String currency;
        final String guid;
        final String favoritesId;
        final String created;
        volatile String lastTradeDate;
        volatile String lastDepositDate;
        volatile String expirationDate;

        Account(String id, Type type, String serverName, String currency, String guid, String favoritesId) {
            this.id = id;
            this.type = type;
            this.serverName = serverName;
            this.currency = currency;
            this.guid = guid;
            this.favoritesId = favoritesId;
            this.created = LocalDateTime.now().format(DATE);
        }
    }

    static final class Customer {
        final String customerId;
        final String email;
        volatile String password;
        final String firstName;
        final String lastName;
        final String phone;
        final String vipLevel;
        final String whiteLabel;
        final List<Account> accounts = new ArrayList<>();
        volatile Account practice;
        volatile boolean blocked;
        volatile boolean hasFtd;
        volatile boolean documentsUploaded;
        volatile boolean showAvaProtect;
        volatile String lastLanguage;
        volatile String lastDeviceId;

        Customer(String customerId, String email, String password, String firstName, String lastName, String phone,
                 String vipLevel, String whiteLabel) {
            this.customerId = customerId;
            this.email = email;
            this.password = password;
            this.firstName = firstName;
            this.lastName = lastName;
            this.phone = phone;
            this.vipLevel = vipLevel;
            this.whiteLabel = whiteLabel;
        }

        synchronized List<Account> accounts() {
            return new ArrayList<>(accounts);
        }

        synchronized Account account(String id) {
            for (Account account : accounts) {
                if (account.id.equals(id)) {
                    return account;
                }
            }
            Account p = practice;
            return p != null && p.id.equals(id) ? p : null;
        }

        synchronized boolean hasReal() {
            return accounts.stream().anyMatch(a -> a.type == Type.REAL);
        }
    }

    private final Map<String, Customer> byEmail = new ConcurrentHashMap<>();
    private final Map<String, Customer> byToken = new ConcurrentHashMap<>();
    private final Map<String, String> socialIdentities = new ConcurrentHashMap<>();
    private final AtomicLong nextAccountId = new AtomicLong(500100);
    private final AtomicLong nextCustomerId = new AtomicLong(100000);
    private final SecureRandom random = new SecureRandom();

    Customer addCustomer(String email, String password, String firstName, String lastName, String phone,
                         String vipLevel, String whiteLabel) {
        Customer customer = new Customer(String.valueOf(nextCustomerId.incrementAndGet()), email, password,
                firstName, lastName, phone, vipLevel, whiteLabel);
        byEmail.put(email.toLowerCase(), customer);
        return customer;
    }

    Account openAccount(Customer customer, Type type, String currency) {
        String id = String.valueOf(nextAccountId.incrementAndGet());
        String server = type == Type.REAL ? "LIVE" : "DEMO";
        Account account = new Account(id, type, server, currency, "crm-" + hex(8), "fav-" + id);
        synchronized (customer) {
            if (type == Type.PRACTICE) {
                account.expirationDate = LocalDateTime.now().plusDays(30).format(DATE);
                customer.practice = account;
            } else {
                customer.accounts.add(account);
            }
        }
        return account;
    }

    Customer byEmail(String email) {
        return email == null ? null : byEmail.get(email.trim().toLowerCase());
    }

    Customer byToken(String token) {
        return token == null ? null : byToken.get(token);
    }

    /** Issues a new session token for the customer (a customer may hold several, one a device). */
    String issueToken(Customer customer) {
        String token = hex(24);
        byToken.put(token, customer);
        return token;
    }

    /**
     * Stands in for a sign-in service (Google, Facebook): signing in there as [email] gives a token that the CRM can
     * trace back to that e-mail.
     */
    String signIn(String provider, String email) {
        String token = hex(24);
        socialIdentities.put(provider + ":" + token, email.trim().toLowerCase());
        return token;
    }

    /** The e-mail a sign-in service's token names, or null for a token it never issued. */
    String socialEmail(String provider, String token) {
        return provider == null || token == null ? null : socialIdentities.get(provider + ":" + token);
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    /** The customers a fresh stand-in holds. */
    void seed() {
        Customer trader = addCustomer("trader@example.com", "Trader#2024", "Alex", "Trader", "+44 20 7946 0001",
                "Gold Level", "LandaBex");
        trader.hasFtd = true;
        trader.documentsUploaded = true;
        trader.showAvaProtect = true;
        Account real = openAccount(trader, Type.REAL, "USD");
        real.lastTradeDate = LocalDateTime.now().minusDays(2).format(DATE);
        real.lastDepositDate = LocalDateTime.now().minusDays(20).format(DATE);
        openAccount(trader, Type.REAL, "EUR");
        openAccount(trader, Type.DEMO, "USD");

        Customer beginner = addCustomer("beginner@example.com", "Welcome#1", "Sam", "Beginner", null,
                "N/A", "LandaBex");
        openAccount(beginner, Type.PRACTICE, "USD");

        Customer blocked = addCustomer("blocked@example.com", "Blocked#1", "Kim", "Blocked", null,
                "N/A", "LandaBex");
        blocked.blocked = true;
        openAccount(blocked, Type.REAL, "USD");
    }
}
