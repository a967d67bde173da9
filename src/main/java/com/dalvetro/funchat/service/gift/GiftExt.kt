package com.dalvetro.funchat.service.gift

import com.dc.pb.proto.PbGift
import com.dc.pb.proto.local.LocalGift
import com.dc.pb.proto.local.PbIm
import com.dalvetro.funchat.base.service.gift.constants.GiftPriceUnit
import com.dalvetro.funchat.base.service.gift.constants.GiftTag
import com.dalvetro.funchat.base.service.gift.constants.GiftTypes
import com.dalvetro.funchat.base.service.gift.models.Gift

/**
 * Catalogue and bag entries are priced in gold; the listed price is also the original price, so
 * they show no discount. [type] tells a catalogue entry from a bag one; a bag entry carries how
 * many the user holds (a catalogue entry 0).
 */
fun PbGift.PbGiftInfo.asGift(type: GiftTypes): Gift = Gift(
    id, name, image, "", GiftTag.DEFAULT,
    GiftCurrency(GiftPriceUnit.GOLD, "", price), price, type, num
)

/**
 * An asked-for gift; its price unit travels as the unit's desc, and an unknown one counts as gold.
 */
fun LocalGift.PBRequireGift.asGift(): Gift = Gift(
    id, name, image, "", GiftTag.DEFAULT,
    GiftCurrency(GiftPriceUnit.values().firstOrNull { it.desc == priceUnit } ?: GiftPriceUnit.GOLD, "", price),
    price, GiftTypes.ON_SALE, num
)

/**
 * A gift carried by an IM message, with the animation it plays; null when it has no name.
 */
fun PbIm.PBIMGift.asGift(): Gift? = if (name.isEmpty()) null else Gift(
    0, name, image, effect, GiftTag.DEFAULT,
    GiftCurrency(GiftPriceUnit.GOLD, "", 0), 0, GiftTypes.ON_SALE, num
)

/**
 * Gifts on sale are paid in gold; bag gifts are already owned.
 */
fun GiftTypes.asGiftSource(): PbGift.PbGiftSource = when (this) {
    GiftTypes.ON_SALE -> PbGift.PbGiftSource.PbGiftSource_gold
    GiftTypes.BAG -> PbGift.PbGiftSource.PbGiftSource_none
}
