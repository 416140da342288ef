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

        /**
         * The CRM pages (forgot password, registration) of the local servers may come from the system property
         * CRM_URL_PROPERTY; QA's by default.
         */
        override val crmBaseUrl: String = System.getProperty(CRM_URL_PROPERTY, super.crmBaseUrl)

        override val secondaryCrmUrl: String = System.getProperty(CRM_URL_PROPERTY, super.secondaryCrmUrl)

        companion object {
            const val CRM_URL_PROPERTY = "landabex.local.crmUrl"
        }
    }
}
