/*
 * Decides whether an offered stack is worth at least a wanted item, using fixed per-item values
 * and a value of 1 for any unlisted item.
 */
package com.lanvezo.intuitionadventure.economy;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;

public class BarterMarket {
    private static final Map<Item, Integer> VALUES = new HashMap<>();

    static {
        VALUES.put(Items.field_151034_e, 5);
        VALUES.put(Items.field_151045_i, 100);
        VALUES.put(Items.field_151015_O, 2);
    }

    public static boolean canTrade(ItemStack offer, ItemStack desire, float needMultiplier) {
        int offerVal = VALUES.getOrDefault(offer.func_77973_b(), 1) * offer.func_190916_E();
        // The wanted stack's count is ignored here. A value of 100 times a multiplier of 0.2 needs
        // 20, so an offer of 3 items worth 5 each, totalling 15, fails.
        int desireVal = (int)(VALUES.getOrDefault(desire.func_77973_b(), 1) * needMultiplier);
        return offerVal >= desireVal;
    }
}
