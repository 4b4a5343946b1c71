// Stand-in for the SimplifySpan library's BaseSpecialUnit: a piece of text for SimplifySpanBuild;
// on its own it is appended as plain text.
package cn.iwgang.simplifyspan.unit

open class BaseSpecialUnit(internal val text: String)
