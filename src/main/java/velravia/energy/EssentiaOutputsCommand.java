/*
 * Registers a command that builds a written book from the aspect catalogue and gives it to the
 * player who runs it. book() walks every aspect in catalogue order and appends one "tag: output"
 * line for each, reading the output from EmtEnergyConfig at the time of the call. It closes a page
 * after every twelfth line. Each page is stored under "pages" as a serialized text component
 * string, next to fixed title and author strings.
 */
package velravia.energy;

import net.minecraft.commands.Commands;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import tc4revival.aspect.Aspect;
import tc4revival.aspect.TCAspects;

/**
 * The emt_outputs command, open to every player: gives a written book that lists each aspect's
 * live essentia output as "tag: output".
 */
@Mod.EventBusSubscriber(modid = "emt")
public class EssentiaOutputsCommand {
    @SubscribeEvent
    public static void register(RegisterCommandsEvent event) {
        event.getDispatcher().register(Commands.m_82127_("emt_outputs").executes(context -> {
            ServerPlayer player = context.getSource().m_81375_();
            ItemStack book = book();
            // As the game's own give does: what doesn't fit is dropped at the player.
            if (!player.m_150109_().m_36054_(book)) player.m_5552_(book, 0.0F);
            // Returns 1 whether the book went into the inventory or was dropped.
            return 1;
        }));
    }

    public static ItemStack book() {
        ItemStack book = new ItemStack(Items.f_42615_);
        CompoundTag tag = book.m_41784_();
        tag.m_128359_("title", "Essentia Outputs");
        tag.m_128359_("author", "ExampleAuthor");
        ListTag pages = new ListTag();
        StringBuilder page = new StringBuilder();
        int lines = 0;
        for (Aspect aspect : TCAspects.catalog().all()) {
            page.append(aspect.tag()).append(": ").append(EmtEnergyConfig.essentiaOutput(aspect)).append('\n');
            // Twelve lines fit on a book page.
            if (++lines % 12 == 0) {
                pages.add(StringTag.m_129297_(Component.Serializer.m_130703_(Component.m_237113_(page.toString()))));
                page = new StringBuilder();
            }
        }
        if (page.length() > 0) pages.add(StringTag.m_129297_(Component.Serializer.m_130703_(Component.m_237113_(page.toString()))));
        tag.m_128365_("pages", pages);
        return book;
    }
}
