/*
 * Keeps the null defaults, so the controller uses its built-in content and progress views.
 */
package com.fenvetro.dxmarket.client.ui.generic.controller;

public class DefaultIndieProvider implements IndieViewController.IndieProvider {
}
