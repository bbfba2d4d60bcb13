/*
 * Holds TabDataItem entries as a plain, mutable ArrayList subclass.
 */
package com.branevan.page28_tab3.model

import java.util.ArrayList

class TabData : ArrayList<TabDataItem>()
