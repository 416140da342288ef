package com.fenvetro.landabex.mobile.retrofit

/**
 * Service that provides concrete Retrofit endpoints for all servers, supported in the app.
 */
sealed interface WebApiEndpointProvider {
    /**
     * CRM and trading servers.
     */
    val crmBaseUrl: String

    /**
     * WebService server used to log in.
     */
    val webServiceUrl: String

    /**
     * Secondary CRM and trading servers.
     */
    val secondaryCrmUrl: String

    /**
     * PROD environment URLs endpoints.
     */
    open class Prod : WebApiEndpointProvider {

        override val crmBaseUrl: String = "https://crm.prod.example/"

        override val webServiceUrl: String = "https://webservice.prod.example/"

        override val secondaryCrmUrl: String = "https://crm-secondary.prod.example/"
    }

    /**
     * QA environment URLs endpoints.
     */
    open class Qa : WebApiEndpointProvider {

        override val crmBaseUrl: String = "https://crm.qa.example/"

        override val webServiceUrl: String = "https://webservice.qa.example/"

        override val secondaryCrmUrl: String = "https://crm-secondary.qa.example/"
    }

    /**
     * Web development environment URLs endpoints, based on QA.
     */
    class WebDev : Qa() {

        override val webServiceUrl: String = "https://webservice.dev.example/"
    }

    /**
     * Local environment URLs endpoints.
     */
    class LocalWebservice(host: String) : Qa() {

        override val webServiceUrl: String = "http://$host:8080/"
    }
}
