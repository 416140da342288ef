package com.fenvetro.dxmarket.client.ui.auth.social

/**
 * Provides access to social login tokens from various authentication providers.
 *
 * Abstracts the retrieval of authentication tokens for different social identity providers
 * (e.g., Google, Facebook) into a unified API. Each provider's token retrieval mechanism
 * is encapsulated behind this interface, allowing clients to request tokens without
 * knowing provider-specific implementation details.
 *
 * Tokens represent the user's authenticated session with the social provider and can be
 * used to authorize access to provider-specific resources or to authenticate with backend
 * services that trust tokens from the provider.
 *
 * Implementations should:
 * - Handle authentication state verification for each provider.
 * - Return null when a provider is not authenticated or no token is available.
 * - Ensure tokens are obtained asynchronously when needed, using suspend functions.
 * - Return tokens in their raw string form as provided by the respective authentication APIs.
 *
 * ### Supported Providers:
 * - [GOOGLE]: Google Sign-In (produces Google ID tokens)
 * - [FACEBOOK]: Facebook Login (produces Facebook access tokens)
 *
 * @see [SocialLogin.Provider]
 * @see [SocialLoginImpl]
 */
interface SocialTokenProvider {
    /**
     * Retrieves an authentication token for the specified social provider.
     *
     * The token can be used to authorize requests to provider APIs or to authenticate
     * the user with backend services. The exact token type depends on the provider:
     * - [Provider.GOOGLE]: Returns a Google ID token (JWT format)
     * - [Provider.FACEBOOK]: Returns a Facebook access token
     *
     * This is a suspend function that may perform asynchronous operations to retrieve
     * the token, so it should be called from a coroutine context.
     *
     * Returns null if:
     * - The user is not authenticated with the specified provider.
     * - The authentication session has expired or been revoked.
     * - No valid token is currently available for the provider.
     * - An error occurred while retrieving the token.
     *
     * @param provider The social provider for which to retrieve the token
     * @return The authentication token as a string, or `null` if not available
     */
    suspend fun getToken(provider: SocialLogin.Provider): String?
}
