/*
 * Serializable display and rule data for one scratch card: colour, cover URL, icon name, id, name,
 * type, winId and optional limits.
 */
package steam.unreal.fashion.gamecenter.meta.bean

import java.io.Serializable

import unreal.fashion.decrypt

data class ScratchMeta(
        val bgColor: String,
        val coverUrl: String,
        val iconName: String,
        val id: Int,
        val limitType: Int?,
        val limitVal: Int?,
        val name: String,
        val type: Int = 1,
        val winId: Int
) : Serializable{
     override fun toString(): String {
          return """CVBHByc2OyFENEIMOFR2CT86IVE=""".decrypt()+
          this.bgColor+
          """dhNWCSUwITlTLB4=""".decrypt()+
          this.coverUrl+
          """dhNcBTw7HQ1MJR4=""".decrypt()+
          this.iconName+
          """dhNcAm4=""".decrypt()+
          this.id+
          """dhNZDz48JzhYMEYZ""".decrypt()+
          this.limitType+
          """dhNZDz48JzpALB4=""".decrypt()+
          this.limitVal+
          """dhNbBz4wbg==""".decrypt()+
          this.name+
          """dhNBHyMwbg==""".decrypt()+
          this.type+
          """dhNCDz0cN1E=""".decrypt()+
          this.winId+
          """cw==""".decrypt()
     }
}
