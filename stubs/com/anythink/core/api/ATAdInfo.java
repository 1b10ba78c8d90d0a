// Stand-in for the AnyThink SDK's ATAdInfo: the details of a shown ad (none are kept here).
package com.anythink.core.api;

public class ATAdInfo {}
