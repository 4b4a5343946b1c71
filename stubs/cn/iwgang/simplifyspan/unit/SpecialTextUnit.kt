// Stand-in for the SimplifySpan library's SpecialTextUnit: text with a colour, a Typeface style
// (Typeface.BOLD, ...) and a clickable unit, which SimplifySpanBuild.build() turns into spans.
package cn.iwgang.simplifyspan.unit

class SpecialTextUnit(text: String) : BaseSpecialUnit(text) {

    internal var textColor: Int? = null
        private set
    internal var textStyle: Int? = null
        private set
    internal var clickableUnit: SpecialClickableUnit? = null
        private set

    fun setTextColor(color: Int): SpecialTextUnit {
        textColor = color
        return this
    }

    fun setTextStyle(style: Int): SpecialTextUnit {
        textStyle = style
        return this
    }

    fun setClickableUnit(unit: SpecialClickableUnit): SpecialTextUnit {
        clickableUnit = unit
        return this
    }
}
